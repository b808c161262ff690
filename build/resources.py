#!/usr/bin/env python3
"""Resource step of the Maven build (see README): unpacks the AARs that Maven copied to
target/aars, puts their classes on the class path (target/classes), compiles src/main/res with
every library's res into one resource apk with Debian's aapt, keeping the ids of the committed
R.java, and writes the R classes that library bytecode reads plus Robolectric's test config.

aapt v1 predates some things today's AARs hold, so each AAR's res is rewritten first, and aapt
insists on attr being type 0x01 while R.java has anim there: aapt gets them the other way round
and the two type ids are swapped back in resources.arsc, in every compiled XML and in the R."""
import os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, "target")
WORK = os.path.join(TARGET, "res-work")
CLASSES = os.path.join(TARGET, "classes")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
APP = "com.lanvatro.speedtest.internet"
FULL_R = "com.lanvatro.speedtest.internet.res"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
APP_RES = os.path.join(BASE, "src", "main", "res")
ASSETS = os.path.join(BASE, "src", "main", "assets")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
R_JAVA = os.path.join(BASE, "src", "main", "java", *APP.split("."), "R.java")
# Libraries whose resources override those of the libraries they use come first.
FIRST = ["material", "appcompat-1", "appcompat-resources", "constraintlayout", "recyclerview"]
VALUE_TYPES = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool",
               "integer": "integer", "style": "style", "attr": "attr", "plurals": "plurals",
               "array": "array", "string-array": "array", "integer-array": "array",
               "fraction": "fraction", "drawable": "drawable"}


def run(*cmd):
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.exit("%s failed:\n%s%s" % (cmd[0], done.stdout, done.stderr[-20000:]))
    return done.stdout


def unpack():
    libs = []
    aars = os.path.join(TARGET, "aars")
    for name in sorted(os.listdir(aars)):
        out = os.path.join(WORK, "aar", name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in filter(os.path.exists, jars):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith("META-INF/")
                                           or n.startswith("META-INF/services/")])
        package = ET.parse(os.path.join(out, "AndroidManifest.xml")).getroot().get("package")
        libs.append((name[:-4], out, package))
    rank = lambda lib: next((i for i, f in enumerate(FIRST) if f in lib[0]), len(FIRST))
    return sorted(libs, key=rank)


def rewrite_values(text):
    """What aapt v1 cannot read in a values file, written in forms it can."""
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<item type="id" (name="[^"]*")\s*>\s*</id>', r'<item type="id" \1/>', text)
    text = re.sub(r"<dimen (name=\"[^\"]*\")>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" \1>\2</item>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)

    def styleable(m):
        seen, out = set(), []
        for line in re.findall(r"<attr\b[^>]*?/>|<attr\b.*?</attr>", m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', line).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return m.group(1) + "\n".join(out) + "</declare-styleable>"
    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
    return text, macros


def copy_res(libs):
    """Copies each library's res, rewritten, and expands the macros where they are used."""
    dirs, macros = [], {}
    for name, out, _ in libs:
        src, dst = os.path.join(out, "res"), os.path.join(WORK, "res", name)
        if not os.path.isdir(src):
            continue
        shutil.rmtree(dst, ignore_errors=True)
        shutil.copytree(src, dst)
        dirs.append(dst)
        for folder in os.listdir(dst):
            if folder.startswith("values"):
                for f in os.listdir(os.path.join(dst, folder)):
                    path = os.path.join(dst, folder, f)
                    text, found = rewrite_values(open(path, encoding="utf-8").read())
                    macros.update(found)
                    open(path, "w", encoding="utf-8").write(text)
    if macros:
        for d in dirs:
            for root, _, files in os.walk(d):
                for f in files:
                    if f.endswith(".xml"):
                        path = os.path.join(root, f)
                        text = open(path, encoding="utf-8").read()
                        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                        if new != text:
                            open(path, "w", encoding="utf-8").write(new)
    return dirs


def defined(dirs):
    """Every (type, name) the res dirs define, and the @id names that layouts use."""
    names, used_ids = set(), set()
    for d in dirs:
        for folder in os.listdir(d):
            kind = folder.split("-")[0]
            for f in os.listdir(os.path.join(d, folder)):
                path = os.path.join(d, folder, f)
                text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
                if kind != "values":
                    names.add((kind, f.split(".")[0]))
                    names.update(("id", n) for n in re.findall(r"@\+id/([\w.]+)", text))
                    used_ids.update(re.findall(r'"@id/([\w.]+)"', text))
                    continue
                for tag, attrs in re.findall(r"<([\w-]+)\s+([^>]*?)/?>", text):
                    m = re.search(r'\bname="([^"]+)"', attrs)
                    if not m or tag in ("declare-styleable", "public", "macro", "enum", "flag"):
                        continue
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if not t:
                            continue
                        kind_ = t.group(1)
                    else:
                        kind_ = VALUE_TYPES.get(tag)
                    if kind_ and not m.group(1).startswith("android:"):
                        names.add((kind_, m.group(1)))
    return names, used_ids


def read_r_java():
    ids, kind = {}, None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def swap_id(value):
    top = value >> 16
    if top == 0x7f01:
        return 0x7f040000 | (value & 0xffff)
    if top == 0x7f04:
        return 0x7f010000 | (value & 0xffff)
    return value


def pins(names, used_ids):
    """res/values of the build's own: public.xml pins R.java's ids (attr and anim swapped for
    aapt), ids.xml declares the ids that layouts name or define."""
    d = os.path.join(WORK, "pins")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "values"))
    by_field = {(k, n.replace(".", "_")): n for k, n in names}
    lines = []
    for (kind, field), value in sorted(read_r_java().items(), key=lambda x: x[1]):
        if (kind, field) in by_field:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>'
                         % (kind, by_field[(kind, field)], swap_id(value)))
    with open(os.path.join(d, "values", "public.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(lines))
    # aapt checks the pins before it reads the layouts, so the ids they define are declared too.
    ids = sorted(used_ids | {n for k, n in names if k == "id"})
    with open(os.path.join(d, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join('  <item type="id" name="%s"/>' % n for n in ids))
    return d


def framework_overlay(dirs):
    """An extra "android" package declaring the platform names after API 29 that libraries use,
    at their real ids from the android-all jar, so that aapt can resolve them."""
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+)", run("aapt", "dump", "resources", FRAMEWORK)))
    wanted = set()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    text = open(os.path.join(root, f), encoding="utf-8").read()
                    wanted.update("attr/" + n for n in re.findall(r'(?:name="|\?|\s)android:(\w+)', text))
                    wanted.update("attr/" + n for n in re.findall(r"\?android:attr/(\w+)", text))
                    wanted.update(re.findall(r"@android:(\w+/\w+)", text))
    missing = sorted(w for w in wanted if w not in have)
    jar = next(os.path.join(r, f) for r, _, fs in os.walk(os.path.expanduser("~/.m2/repository/org/robolectric/android-all"))
               for f in fs if f == "android-all-15-robolectric-14663667-2.jar")
    real = {}
    for kind in sorted({m.split("/")[0] for m in missing}):
        out = run("javap", "-constants", "-classpath", jar, "android.R$" + kind)
        for name, value in re.findall(r"int (\w+) = (-?\d+);", out):
            real["%s/%s" % (kind, name)] = int(value) & 0xffffffff
    d = os.path.join(WORK, "overlay")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res", "values"))
    public, values = [], []
    for m in missing:
        if m not in real:
            continue
        kind, name = m.split("/")
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, real[m]))
        values.append({"attr": '<attr name="%s" format="reference|color|dimension|float|integer|string|boolean|enum|flags"/>',
                       "color": '<color name="%s">#000000</color>', "dimen": '<dimen name="%s">0dp</dimen>',
                       "style": '<style name="%s"/>'}.get(kind, '<item type="' + kind + '" name="%s"/>') % name)
    with open(os.path.join(d, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n%s\n%s\n</resources>\n" % ("\n".join(public), "\n".join(values)))
    with open(os.path.join(d, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="%s" package="android"/>\n' % ANDROID)
    apk = os.path.join(d, "overlay.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"), "-S", os.path.join(d, "res"),
        "-I", FRAMEWORK, "-F", apk)
    return apk


def chunks(data, start, end):
    while start < end:
        kind, header, size = struct.unpack_from("<HHI", data, start)
        yield start, kind, header, size
        start += size


def swap_value(data, at):
    """Res_value at `at`: references and attribute references get their type swapped."""
    if data[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", data, at + 4, swap_id(struct.unpack_from("<I", data, at + 4)[0]))


def swap_id_at(data, at):
    struct.pack_into("<I", data, at, swap_id(struct.unpack_from("<I", data, at)[0]))


def swap_arsc(data):
    data = bytearray(data)
    _, _, header, size = next(chunks(data, 0, len(data)))
    for pkg, kind, pheader, psize in chunks(data, header, size):
        if kind != 0x0200 or struct.unpack_from("<I", data, pkg + 8)[0] != 0x7f:
            continue
        type_strings = pkg + struct.unpack_from("<I", data, pkg + 8 + 4 + 256)[0]
        swap_pool_strings(data, type_strings, 0, 3)
        for at, ckind, cheader, csize in chunks(data, pkg + pheader, pkg + psize):
            if ckind in (0x0201, 0x0202) and data[at + 8] in (1, 4):
                data[at + 8] = 5 - data[at + 8]
            if ckind != 0x0201:
                continue
            count, entries = struct.unpack_from("<II", data, at + 12)
            for i in range(count):
                off = struct.unpack_from("<I", data, at + cheader + 4 * i)[0]
                if off == 0xffffffff:
                    continue
                e = at + entries + off
                esize, flags = struct.unpack_from("<HH", data, e)
                if flags & 1:
                    swap_id_at(data, e + 8)
                    n = struct.unpack_from("<I", data, e + 12)[0]
                    for j in range(n):
                        swap_id_at(data, e + esize + 12 * j)
                        swap_value(data, e + esize + 12 * j + 4)
                else:
                    swap_value(data, e + esize)
    return bytes(data)


def swap_pool_strings(data, pool, a, b):
    """Swaps two strings of the same encoded length in a string pool ("attr" and "anim")."""
    header, count = struct.unpack_from("<HI", data, pool + 2)[0], struct.unpack_from("<I", data, pool + 8)[0]
    strings_start = struct.unpack_from("<I", data, pool + 20)[0]
    offs = [struct.unpack_from("<I", data, pool + header + 4 * i)[0] for i in range(count)]
    utf8 = struct.unpack_from("<I", data, pool + 16)[0] & 0x100
    length = 2 + 4 + 1 if utf8 else 2 + 8 + 2
    sa, sb = pool + strings_start + offs[a], pool + strings_start + offs[b]
    one, two = bytes(data[sa:sa + length]), bytes(data[sb:sb + length])
    data[sa:sa + length], data[sb:sb + length] = two, one


def swap_xml(data):
    data = bytearray(data)
    _, _, header, size = next(chunks(data, 0, len(data)))
    for at, kind, cheader, csize in chunks(data, header, size):
        if kind == 0x0180:
            for i in range((csize - cheader) // 4):
                swap_id_at(data, at + cheader + 4 * i)
        elif kind == 0x0102:
            ext = at + cheader
            start, asize, count = struct.unpack_from("<HHH", data, ext + 8)
            for i in range(count):
                swap_value(data, ext + start + asize * i + 12)
    return bytes(data)


def swap_apk():
    tmp = APK + ".tmp"
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(tmp, "w") as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, APK)


def write_r(libs):
    """The full R, nested classes made non-final and attr/anim swapped back, and a small R per
    library package whose nested classes extend it."""
    path = os.path.join(R_DIR, *FULL_R.split("."), "R.java")
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"0x7f0([14])([0-9a-f]{4})", lambda m: "0x7f0%s%s" % ("4" if m.group(1) == "1" else "1", m.group(2)), text)
    text = text.replace("public static final class", "public static class")
    open(path, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+)", text)
    for package in sorted({p for _, _, p in libs if p and p != APP}):
        d = os.path.join(R_DIR, *package.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, "".join(
                "  public static final class %s extends %s.R.%s {}\n" % (k, FULL_R, k) for k in kinds)))


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack()
    dirs = copy_res(libs)
    app_dirs = [APP_RES] if os.path.isdir(APP_RES) else []
    names, used_ids = defined(app_dirs + dirs)
    pin_dir = pins(names, used_ids)
    overlay = framework_overlay(dirs)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay", "--min-sdk-version", "24",
           "-M", MANIFEST, "-I", FRAMEWORK, "-I", overlay, "-S", pin_dir]
    for d in app_dirs + dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    run(*cmd, "-J", R_DIR, "--custom-package", FULL_R, "-F", APK)
    swap_apk()
    write_r(libs)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, APP))


main()
